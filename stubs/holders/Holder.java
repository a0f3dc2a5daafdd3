// Stand-in for the update/consent library's holder: builds the component once per context.
package holders;

import consentimpl.ConsentComponent;

import contexts.AppContextHolder;

public final class Holder {
    public final AppContextHolder contextHolder;
    public final ConsentComponent component = new ConsentComponent();

    public Holder(AppContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}
