/*
 * A lazily created singleton rule keyed "free_spin_bonuses" that selects games by their modified
 * flag.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FreeSpinBonusRegistry extends JsonRule {

    private static FreeSpinBonusRegistry instance = null;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized FreeSpinBonusRegistry getInstance() {
        if (instance == null) {
            instance = new FreeSpinBonusRegistry();
        }
        return instance;
    }

    private FreeSpinBonusRegistry() {
        super("free_spin_bonuses", false, new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Collects the tt names of all cached games that have the flag set.
     *
     * @return list of game tt names
     */
    @Override
    @NonNull
    public List<String> getSourceKeys() {
        List<String> sectionGames = new ArrayList<>();
        // Walks every section's game set. A game object present in several sections is added once
        // per section, because the result is a plain list.
        Iterator<Set<GameType>> iterator = GameTypeRegistry.getGamesBySection().values().iterator();
        while (iterator.hasNext()) {
            for (GameType game : iterator.next()) {
                if (game.modified) {
                    sectionGames.add(game.getTtName());
                }
            }
        }
        return sectionGames;
    }

    @Override
    public boolean matches(@NonNull GameType game) {
        // Same flag test that getSourceKeys uses to collect tt names.
        return game.modified;
    }

    @Override
    public void collectKeys(@Nullable LinkedHashSet<String> keys) { }
}
