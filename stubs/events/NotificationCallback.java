// Stand-in for a notification callback role (its implementer declares no methods for it).
package events;

public interface NotificationCallback {
}
