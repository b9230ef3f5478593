/*
 * Keeps casino games' jackpot amounts current from STOMP topics. addSubscription records a uid
 * under a game id and opens one topic per game id. Incoming messages are parsed into a
 * CasinoJackpotPayload and applied to the playable games for that id's uids, and each changed game
 * is dispatched to listeners on the main thread. The subscriptions map is shared between
 * addSubscription, message handling and resubscription, and each of them reads or writes it only
 * under its own lock.
 */
package com.elmedor.auth;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.elmedor.casinog.App;
import com.elmedor.casinog.utils.AssertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.StompMessage;

public class JackpotUpdateManager extends ListenerRegistry<EventListener> {

    private static final JackpotUpdateManager INSTANCE = new JackpotUpdateManager();

    @NonNull
    public static JackpotUpdateManager getInstance() {
        return INSTANCE;
    }

    private final Map<Long, Set<String>> subscriptions = new HashMap<>();

    private MfStompServiceDelegate stompDelegate;
    private boolean enabled = true;

    private JackpotUpdateManager() {
    }

    private void initDelegate() {
        AssertUtils.check(MfRAMService.getInstance().isCasinoLicense(), "Casino Jackpot update shouldn't be initialised for this app.");

        if (stompDelegate == null) {
            stompDelegate = new MfStompServiceDelegate() {
                @Override
                public void onError() {
                    // On a connection error the delegate reopens the topic for every game id
                    // already in the map.
                    super.onError();
                    onReconnect(JackpotUpdateManager.this);
                }
            };
        }
    }

    private void handleMessage(Long gameID, StompMessage msg) throws Exception {
        if (enabled) {
            JsonObject jsonObject = JsonUtils.parseObject(msg.getPayload());
            CasinoJackpotPayload jackpotPayload = new CasinoJackpotPayload(jsonObject);

            List<GameType> games = new ArrayList<>();
            synchronized (subscriptions) {
                Set<String> uids = subscriptions.get(gameID);

                if (uids != null) {
                    games = GameTypeRegistry.getPlayableGames(uids);
                }
            }

            for (GameType gt : games) {
                // Listeners are told only when applyJackpot reports a change, and the dispatch
                // itself runs through the main handler.
                if (gt.applyJackpot(jackpotPayload, false)) {
                    App.mainHandler.post(() -> dispatch(gt));
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private void subscribe(@NonNull Long id) {
        StompClient client = StompManager.INSTANCE.getClient();
        // With no client yet, nothing is subscribed, but the id stays in the map and is picked up
        // by a later resubscribeAll.
        if (client != null) {
            client.topic("/topic/jackpot." + id)
                    .subscribe(msg -> handleMessage(id, msg), CrashReporter::logException);
        }
    }

    private void resubscribeAll() {
        synchronized (subscriptions) {
            for (Long id : subscriptions.keySet()) {
                subscribe(id);
            }
        }
    }

    void addSubscription(long gameId, @NonNull String uid) {
        initDelegate();

        synchronized (subscriptions) {
            Set<String> uids = subscriptions.get(gameId);
            // The topic is opened only for the first uid of a game id; later uids join the
            // existing set, and a repeated uid changes nothing.
            if (uids == null) {
                uids = new HashSet<>();
                subscriptions.put(gameId, uids);
                subscribe(gameId);
            }

            uids.add(uid);
        }
    }

    private void dispatch(GameType gt) {
        notifyListeners(new JackpotDispatch(this, gt));
    }

    static void onReconnect(JackpotUpdateManager self) {
        self.resubscribeAll();
    }
}
