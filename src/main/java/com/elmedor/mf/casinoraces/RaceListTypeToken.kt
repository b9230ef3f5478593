/*
 * Captures the generic List<CasinoRace> type so Gson can deserialize race lists.
 */
package com.elmedor.mf.casinoraces

import com.google.gson.reflect.TypeToken
import com.elmedor.mf.casinoraces.models.CasinoRace

class RaceListTypeToken : TypeToken<List<CasinoRace>>()
