// Stand-in for the app-store update manager: the store answers "no update available".
package consent;

import tasks.TaskResult;

import update.UpdateInfo;

public final class ConsentInfo {
    // Test hook: when set, every requestUpdate() answers this instead of "no update available".
    public static UpdateInfo testAnswer;

    public TaskResult requestUpdate() {
        UpdateInfo answer = testAnswer;
        return new TaskResult(answer != null ? answer : new UpdateInfo(1, null));
    }
}
