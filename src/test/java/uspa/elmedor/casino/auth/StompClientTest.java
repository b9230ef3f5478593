package uspa.elmedor.casino.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.subscribers.TestSubscriber;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

/** The live feeds' STOMP client against a local WebSocket server. */
public class StompClientTest {

    private final MockWebServer server = new MockWebServer();
    private final BlockingQueue<String> frames = new LinkedBlockingQueue<>();
    private final AtomicReference<WebSocket> serverSide = new AtomicReference<>();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void topicGetsTheMessagesOfItsSubscriptionOnly() throws Exception {
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                serverSide.set(webSocket);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                frames.add(text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }
        }));
        server.start();
        StompClient client = Stomp.over(server.url("/clbservice/ws/stmp").toString().replace("http", "ws"), new HashMap<>(), false);
        TestSubscriber<LifecycleEvent> lifecycle = client.lifecycle().test();
        client.connect();

        assertTrue(frames.poll(5, TimeUnit.SECONDS).startsWith("CONNECT\naccept-version:1.2\n"));
        serverSide.get().send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\u0000");
        lifecycle.awaitCount(1);
        assertEquals(LifecycleEvent.Type.OPENED, lifecycle.values().get(0).getType());

        TestSubscriber<StompMessage> jackpot = client.topic("/topic/jackpot.7").test();
        String subscribe = frames.poll(5, TimeUnit.SECONDS);
        StompMessage subscribeFrame = StompMessage.from(subscribe);
        assertEquals("SUBSCRIBE", subscribeFrame.getStompCommand());
        assertEquals("/topic/jackpot.7", subscribeFrame.findHeader("destination"));
        String id = subscribeFrame.findHeader("id");

        serverSide.get().send("MESSAGE\nsubscription:other\ndestination:/topic/live.1\n\n{\"pot\":1}\u0000");
        serverSide.get().send("MESSAGE\nsubscription:" + id + "\ndestination:/topic/jackpot.7\n\n{\"pot\":2}\u0000");
        jackpot.awaitCount(1);
        assertEquals(1, jackpot.values().size());
        assertEquals("{\"pot\":2}", jackpot.values().get(0).getPayload());

        jackpot.dispose();
        StompMessage unsubscribe = StompMessage.from(frames.poll(5, TimeUnit.SECONDS));
        assertEquals("UNSUBSCRIBE", unsubscribe.getStompCommand());
        assertEquals(id, unsubscribe.findHeader("id"));
        client.disconnect();
    }
}
