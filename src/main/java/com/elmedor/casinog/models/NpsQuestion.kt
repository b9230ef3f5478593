/*
 * Describes one survey question and turns a chosen score into a flat map of answer parameters.
 * buildParams reads locale, user, flavor, license and environment at call time, so the same
 * question can give different maps on different calls. Every key except lang is the buildPrefix
 * output followed by a numeric code from the companion object.
 */
package com.elmedor.casinog.models

import com.elmedor.casinog.App
import com.elmedor.auth.Flavor
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.TextResources
import com.elmedor.mf.license.BrandLicense

import java.util.Locale

class NpsQuestion(private val surveyId: String,
                  private val groupId: String?,
                  private val questionId: String,
                  val text: String,
                  val maxScore: Int = 10) {

    /**
     * Every id is followed by SEPARATOR, the last one too, so the code appends directly. For
     * example, surveyId 437288, no group and questionId 1254 give 437288X1254X, and group g gives
     * 437288XgX1254X.
     */
    private fun buildPrefix(): String {
        return StringBuilder().also {
            it.append(surveyId).append(SEPARATOR)
            if (groupId != null) {
                it.append(groupId).append(SEPARATOR)
            }
            it.append(questionId).append(SEPARATOR)
        }.toString()
    }

    /**
     * The LinkedHashMap keeps insertion order, lang first and the testing entry last when present.
     * The prefix is rebuilt for each entry. The score is stored as its decimal string and is not
     * compared with maxScore here.
     */
    fun buildParams(score: Int): Map<String, String> {
        val mfService = MfRAMService.getInstance()

        return linkedMapOf<String, String>().also {
            // Keeps only the first two characters of the locale code. A shorter code passes
            // through whole.
            it[PARAM_LOCALE] = App.getCurrentLocaleCode().take(2)

            run {
                val key = buildPrefix() + PARAM_WEB_ID
                // With no logged-in user, the web id entry is still added, with an empty value.
                val value = mfService.loggedInUser?.webId ?: ""
                it[key] = value
            }

            run {
                val key = buildPrefix() + PARAM_VERTICAL
                val value = Flavor.getDisplayName().lowercase(Locale.ROOT)
                it[key] = value
            }

            run {
                val key = buildPrefix() + PARAM_BRAND
                val value = Flavor.getPackageName()
                it[key] = value
            }

            run {
                val key = buildPrefix() + PARAM_PLATFORM
                val value = "mobile"
                it[key] = value
            }

            run {
                val key = buildPrefix() + PARAM_LICENSE
                val value = BrandLicense.getActiveLicense().name
                it[key] = value
            }

            run {
                val key = buildPrefix() + PARAM_SCORE
                val value = score.toString()
                it[key] = value
            }

            // Outside production the testing entry is "true". In production the key is absent, not
            // set to false.
            if (!mfService.isProduction) {
                val key = buildPrefix() + PARAM_TESTING
                val value = "true"
                it[key] = value
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NpsQuestion) return false

        if (surveyId != other.surveyId) return false
        if (groupId != other.groupId) return false
        if (questionId != other.questionId) return false
        if (text != other.text) return false
        if (maxScore != other.maxScore) return false

        return true
    }

    override fun hashCode(): Int {
        var result = surveyId.hashCode()
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + questionId.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + maxScore
        return result
    }

    override fun toString(): String {
        return "NpsQuestion(surveyId=$surveyId, groupId=$groupId, questionId=$questionId, text=$text, maxScore=$maxScore)"
    }

    companion object {
        /**
         * With a null groupId the default prefix has no group segment, and maxScore keeps its
         * default of 10.
         */
        fun createDefault(): NpsQuestion {
            val surveyId = "437288"
            val groupId = null
            val questionId = "1254"
            val text = TextResources.translate(
                "TXTMOB_How_likely_are_you_to_recommen_ELL",
                Flavor.getBrandName()
            )
            return NpsQuestion(surveyId, groupId, questionId, text)
        }

        const val PARAM_LOCALE = "lang"

        const val PARAM_WEB_ID = "9900"
        const val PARAM_VERTICAL = "9902"
        const val PARAM_BRAND = "9905"
        const val PARAM_PLATFORM = "9901"
        const val PARAM_LICENSE = "9920"
        const val PARAM_SCORE = "9906"
        const val PARAM_TESTING = "9930"

        const val SEPARATOR = "X"
    }
}
