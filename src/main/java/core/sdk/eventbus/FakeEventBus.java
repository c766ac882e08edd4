package core.sdk.eventbus;

/**
 * Never posted. The event bus bases subscribe to it so that registering a subclass without
 * subscriber methods does not throw.
 */
public class FakeEventBus {
}
