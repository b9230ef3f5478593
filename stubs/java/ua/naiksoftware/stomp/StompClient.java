// Stand-in for the STOMP client library (ua.naiksoftware.stomp), which no registry serves: a STOMP
// 1.2 client over an OkHttp WebSocket, with the members the app calls (connect, disconnect,
// heart-beats, lifecycle events, topic subscriptions).
package ua.naiksoftware.stomp;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

/**
 * Speaks STOMP 1.2 over an OkHttp WebSocket: connect opens the socket, and onOpen sends CONNECT
 * with the configured heart-beat pair. A CONNECTED frame marks the client connected, re-sends
 * SUBSCRIBE for every recorded subscription, starts heart-beats on one daemon timer thread shared
 * by all clients, and emits OPENED. MESSAGE frames go to one shared processor, which each topic
 * stream filters by its own subscription id. Disconnect, socket close and socket failure all end
 * in closed, which resets the state and cancels the heart-beat task; it emits its lifecycle event
 * only if the client was connecting or connected.
 */
public class StompClient {

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "stomp-heartbeat");
        thread.setDaemon(true);
        return thread;
    });

    private final String uri;
    private final Map<String, String> connectHttpHeaders;
    private final FlowableProcessor<LifecycleEvent> lifecycle = PublishProcessor.<LifecycleEvent>create().toSerialized();
    private final FlowableProcessor<StompMessage> messages = PublishProcessor.<StompMessage>create().toSerialized();
    /** Destination of each open subscription, by subscription id. */
    private final Map<String, String> subscriptions = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger();
    private int clientHeartbeat;
    private int serverHeartbeat;
    private volatile WebSocket socket;
    private volatile boolean connecting;
    private volatile boolean connected;
    private volatile long lastReceived;
    private ScheduledFuture<?> heartbeatTask;

    StompClient(String uri, Map<String, String> connectHttpHeaders) {
        this.uri = uri;
        this.connectHttpHeaders = connectHttpHeaders;
    }

    public StompClient withClientHeartbeat(int millis) {
        clientHeartbeat = millis;
        return this;
    }

    public StompClient withServerHeartbeat(int millis) {
        serverHeartbeat = millis;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public synchronized void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        Request.Builder request = new Request.Builder().url(uri);
        for (Map.Entry<String, String> header : connectHttpHeaders.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        socket = new OkHttpClient().newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("accept-version", "1.2");
                headers.put("host", request.build().url().host());
                headers.put("heart-beat", clientHeartbeat + "," + serverHeartbeat);
                webSocket.send(new StompMessage("CONNECT", headers, null).compile());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                handleFrame(text);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                closed(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                closed(new LifecycleEvent(LifecycleEvent.Type.ERROR, t instanceof Exception ? (Exception) t : new Exception(t)));
            }
        });
    }

    public synchronized void disconnect() {
        WebSocket current = socket;
        if (current != null) {
            if (connected) {
                current.send(new StompMessage("DISCONNECT", new LinkedHashMap<>(), null).compile());
            }
            current.close(1000, null);
        }
        closed(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }

    /**
     * Messages of a destination. SUBSCRIBE goes out when the first subscriber comes (or once
     * connected) and UNSUBSCRIBE when it leaves.
     */
    public Flowable<StompMessage> topic(String destination) {
        return Flowable.<StompMessage>create(emitter -> {
            String id = String.valueOf(nextId.incrementAndGet());
            subscriptions.put(id, destination);
            if (connected) {
                sendSubscribe(id, destination);
            }
            io.reactivex.disposables.Disposable inner = messages
                    .filter(message -> id.equals(message.findHeader("subscription")))
                    .subscribe(emitter::onNext, emitter::onError);
            emitter.setCancellable(() -> {
                inner.dispose();
                subscriptions.remove(id);
                WebSocket current = socket;
                if (connected && current != null) {
                    Map<String, String> headers = new LinkedHashMap<>();
                    headers.put("id", id);
                    current.send(new StompMessage("UNSUBSCRIBE", headers, null).compile());
                }
            });
        }, BackpressureStrategy.BUFFER);
    }

    private void sendSubscribe(String id, String destination) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("id", id);
        headers.put("destination", destination);
        headers.put("ack", "auto");
        WebSocket current = socket;
        if (current != null) {
            current.send(new StompMessage("SUBSCRIBE", headers, null).compile());
        }
    }

    private void handleFrame(String text) {
        lastReceived = System.currentTimeMillis();
        StompMessage frame = StompMessage.from(text);
        if (frame == null) {
            return;
        }
        switch (frame.getStompCommand()) {
            case "CONNECTED":
                connecting = false;
                connected = true;
                for (Map.Entry<String, String> subscription : subscriptions.entrySet()) {
                    sendSubscribe(subscription.getKey(), subscription.getValue());
                }
                startHeartbeats(frame.findHeader("heart-beat"));
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                break;
            case "MESSAGE":
                messages.onNext(frame);
                break;
            case "ERROR":
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(frame.findHeader("message"))));
                break;
            default:
                break;
        }
    }

    /**
     * Heart-beats as negotiated: the client sends at the larger of both send intervals and
     * reports a silent server after twice the larger of both receive intervals.
     */
    private synchronized void startHeartbeats(String serverHeader) {
        int serverSends = 0;
        int serverWants = 0;
        if (serverHeader != null && serverHeader.contains(",")) {
            String[] parts = serverHeader.split(",");
            serverSends = Integer.parseInt(parts[0].trim());
            serverWants = Integer.parseInt(parts[1].trim());
        }
        int sendEvery = clientHeartbeat == 0 || serverWants == 0 ? 0 : Math.max(clientHeartbeat, serverWants);
        int expectEvery = serverHeartbeat == 0 || serverSends == 0 ? 0 : Math.max(serverHeartbeat, serverSends);
        int tick = sendEvery > 0 ? sendEvery : expectEvery;
        if (tick > 0) {
            heartbeatTask = TIMER.scheduleAtFixedRate(() -> {
                WebSocket current = socket;
                if (sendEvery > 0 && current != null) {
                    current.send("\n");
                }
                if (expectEvery > 0 && System.currentTimeMillis() - lastReceived > 2L * expectEvery) {
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                }
            }, tick, tick, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void closed(LifecycleEvent event) {
        boolean wasActive = connected || connecting;
        connected = false;
        connecting = false;
        socket = null;
        if (heartbeatTask != null) {
            heartbeatTask.cancel(false);
            heartbeatTask = null;
        }
        if (wasActive) {
            lifecycle.onNext(event);
        }
    }
}
