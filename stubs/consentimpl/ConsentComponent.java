// Stand-in for the update/consent library's component: owns the shared ConsentInfo.
package consentimpl;

import consent.ConsentInfo;

public final class ConsentComponent {
    private final ConsentInfo consentInfo = new ConsentInfo();

    public ConsentInfo getConsentInfo() {
        return consentInfo;
    }
}
