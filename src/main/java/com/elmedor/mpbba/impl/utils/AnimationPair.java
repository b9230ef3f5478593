/*
 * Turns an AnimationType into a pair of enter and exit animation resource ids for a screen
 * transition. Each factory starts both sides at -1, meaning nothing chosen, and fills the pair by
 * type, with 0 meaning no animation on that side. fromScreenName first resolves SYMMETRIC against
 * the destination's stored request and uses AnimIds for fades. fromAnimationType and
 * fromTransition use AnimatorIds for fades and make DEFAULT exit-only or enter-only respectively.
 */
package com.elmedor.mpbba.impl.utils;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.AnimIds;
import com.elmedor.mpbba.AnimatorIds;
import com.elmedor.mpbba.api.Navigator.AnimationType;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;

public class AnimationPair {

    /**
     * -1 marks a side that no case assigned, which hasAnimation() checks for, while 0 means an
     * explicit no animation.
     */
    public int enterAnimationRes = -1;
    public int exitAnimationRes = -1;

    @NonNull
    public static AnimationPair fromScreenName(String destinationTag, NavigatorUtils.ScreenRequest request) {
        AnimationPair result = new AnimationPair();

        // SYMMETRIC never reaches the switch; it is replaced by the destination's stored type or
        // by DEFAULT.
        AnimationType animationType = resolveAnimationType(destinationTag, request);

        switch (animationType) {
            case NONE:
                result.enterAnimationRes = 0;
                result.exitAnimationRes = 0;
                break;
            case DELAY:
                result.enterAnimationRes = 0;
                result.exitAnimationRes = AnimIds.delay;
                break;
            case FADE_IN_OUT:
                result.enterAnimationRes = AnimIds.fadeIn;
                result.exitAnimationRes = AnimIds.fadeOut;
                break;
            // Types without a case here, DEFAULT among them, leave both sides at -1, so
            // hasAnimation() returns false.
            default:
                break;
        }
        return result;
    }

    @NonNull
    public static AnimationPair fromAnimationType(AnimationType animationType) {
        AnimationPair result = new AnimationPair();
        switch (animationType) {
            case NONE:
                result.enterAnimationRes = 0;
                result.exitAnimationRes = 0;
                break;
            case DELAY:
                result.enterAnimationRes = 0;
                result.exitAnimationRes = AnimIds.delay;
                break;
            case FADE_IN_OUT:
                result.enterAnimationRes = AnimatorIds.fadeIn;
                result.exitAnimationRes = AnimatorIds.fadeOut;
                break;
            // DEFAULT animates only the outgoing screen here, whereas fromTransition animates only
            // the incoming one.
            case DEFAULT:
                result.enterAnimationRes = 0;
                result.exitAnimationRes = AnimatorIds.defaultExit;
                break;
            default:
                break;
        }
        return result;
    }

    @NonNull
    public static AnimationPair fromTransition(NavigatorUtils.ScreenRequest request) {
        AnimationPair result = new AnimationPair();

        switch (request.getAnimationType()) {
            case NONE:
                result.enterAnimationRes = 0;
                result.exitAnimationRes = 0;
                break;
            case DELAY:
                result.enterAnimationRes = 0;
                result.exitAnimationRes = AnimIds.delay;
                break;
            case FADE_IN_OUT:
                result.enterAnimationRes = AnimatorIds.fadeIn;
                result.exitAnimationRes = AnimatorIds.fadeOut;
                break;
            case DEFAULT:
                result.enterAnimationRes = AnimatorIds.defaultEnter;
                result.exitAnimationRes = 0;
                break;
            default:
                break;
        }
        return result;
    }

    ///////////
    ///////////     UTILS
    ///////////

    public static AnimationType resolveAnimationType(String destinationTag, NavigatorUtils.ScreenRequest request) {
        AnimationType animationType = request.getAnimationType();
        // Example: a SYMMETRIC request to a tag whose node stored FADE_IN_OUT resolves to
        // FADE_IN_OUT; with no node or screen info it stays SYMMETRIC and becomes DEFAULT below.
        if (animationType == AnimationType.SYMMETRIC) {
            ScreenNode node = PlatformApplicationImpl.navigatorImpl().getNodeByTag(destinationTag);
            NavigatorUtils.ScreenRequest requestByTag;
            if (node != null && (requestByTag = node.getScreenInfo()) != null) {
                animationType = requestByTag.getAnimationType();
            }
            // Also catches a stored request that is itself SYMMETRIC, so the returned type is
            // never SYMMETRIC.
            if (animationType == AnimationType.SYMMETRIC) {
                animationType = AnimationType.DEFAULT;
            }
        }
        return animationType;
    }

    /**
     * True only when both sides were set to 0, as NONE does; an unset pair of -1 gives false.
     */
    public boolean isNoAnimation() {
        return this.enterAnimationRes == 0 && this.exitAnimationRes == 0;
    }

    public boolean hasAnimation() {
        return enterAnimationRes != -1 && exitAnimationRes != -1;
    }

}
