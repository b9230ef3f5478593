/*
 * Tests how ListenerRegistry fans out notifications. Every registered listener gets each
 * notification, whichever Delivery method an anonymous Delivery overrides. A listener that throws
 * does not stop the rest, and a notification raised during a delivery is dropped. Listeners are
 * plain lists, so the test reads back what reached each one as labels.
 */
package uspa.elmedor.casino.auth;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;

import com.elmedor.auth.ListenerRegistry;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistryTest {

    /**
     * Types the registry by List<String> so a listener is just a list that records labels.
     */
    private static final class Registry extends ListenerRegistry<List<String>> {
    }

    private final Registry registry = new Registry();
    private final List<String> first = new ArrayList<>();
    private final List<String> second = new ArrayList<>();

    @Test
    public void everyFormADeliveryOverridesReachesEachListener() {
        registry.register(first);
        registry.register(second);

        // Delivery is an inner class of the registry, so it is created through the registry
        // instance.
        registry.notifyListeners(registry.new Delivery() {
            @Override
            public void dispatch(@NonNull List<String> listener) {
                listener.add("dispatch");
            }
        });
        registry.notifyListeners(registry.new Delivery() {
            @Override
            public void onApply(@NonNull List<String> listener) {
                listener.add("onApply");
            }
        });
        registry.notifyListeners(registry.new Delivery() {
            @Override
            public void deliver(@NonNull List<String> listener) {
                listener.add("deliver");
            }
        });

        // One label per notification, in call order, shows that each of the three overrides ran
        // once per listener.
        assertEquals(List.of("dispatch", "onApply", "deliver"), first);
        assertEquals(first, second);
    }

    @Test
    public void aThrowingListenerIsSkippedAndNestedNotificationsAreDropped() {
        List<String> failing = new ArrayList<>();
        registry.register(failing);
        registry.register(first);
        registry.notifyListeners(registry.new Delivery() {
            @Override
            public void deliver(@NonNull List<String> listener) {
                // The listener registered first throws before adding anything, and the next
                // listener still receives the delivery.
                if (listener == failing) {
                    throw new IllegalStateException("broken listener");
                }
                listener.add("outer");
                // Raised while the outer delivery is running; the assert below shows its label
                // never reaches the list.
                registry.notifyListeners(registry.new Delivery() {
                    @Override
                    public void deliver(@NonNull List<String> inner) {
                        inner.add("nested");
                    }
                });
            }
        });
        assertEquals(List.of("outer"), first);

        registry.unregister(first);
        registry.notifyListeners(registry.new Delivery() {
            @Override
            public void deliver(@NonNull List<String> listener) {
                listener.add("after");
            }
        });
        // first was unregistered, while failing, which threw earlier, is still registered and now
        // gets the label.
        assertEquals(List.of("outer"), first);
        assertEquals(List.of("after"), failing);
    }
}
