// Stand-in for the flow subscriber (only held as a field type).
package subscribers;

public interface Subscriber {
}
