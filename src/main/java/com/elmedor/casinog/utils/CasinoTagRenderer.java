/*
 * Renders casino game tags as badge text on TextViews. showTags turns the flags and multiplier
 * into an ordered list of tag names, then passes each slot, up to the view count and the lobby's
 * tag limit, to applyTagStyle. applyTagStyle looks up the tag's style in the casino-tags-style
 * JSON and builds its title from config or a translation. It draws the tag as a BadgeDrawable
 * inside a spannable, or leaves the view invisible when the style or title is missing. showTag is
 * the single-view form.
 */
package com.elmedor.casinog.utils;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.casinog.utils.badger.BadgeDrawable;
import com.elmedor.casinog.utils.badger.BadgeSpannableBuilder;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CasinoTagRenderer {
    private final void applyTagStyle(final String tag, TextView view) {
        String titleOverload = null;
        JsonObject styles = StyleManager2.getStyleJson("casino-tags-style");
        JsonObject tagStyle = null;
        String key = null ;
        String title = null;



        // Every multiplier tag shares the multiplier style, and its title is that style's
        // displayValue, else the number itself. A displayValue set in config therefore replaces
        // the number on all multiplier tags alike. Named tags use their own style object and a
        // translation key.
        switch (tag){
            case "multiplier100":
                tagStyle = JsonUtils.getObject(styles,"multiplier");
                String defaultTitle = "100";
                titleOverload = tagStyle != null ? JsonUtils.asStringOr(tagStyle.get("displayValue"), defaultTitle) : defaultTitle;
                break;
            case "multiplier300":
                tagStyle = JsonUtils.getObject(styles,"multiplier");
                defaultTitle = "300";
                titleOverload = tagStyle != null ? JsonUtils.asStringOr(tagStyle.get("displayValue"), defaultTitle) : defaultTitle;
                break;
            case "multiplier500":
                tagStyle = JsonUtils.getObject(styles,"multiplier");
                defaultTitle = "500";
                titleOverload = tagStyle != null ? JsonUtils.asStringOr(tagStyle.get("displayValue"), defaultTitle) : defaultTitle;
                break;
            case "multiplier2500":
                tagStyle = JsonUtils.getObject(styles,"multiplier");
                defaultTitle = "2500";
                titleOverload = tagStyle != null ? JsonUtils.asStringOr(tagStyle.get("displayValue"), defaultTitle) : defaultTitle;
                break;
            case "multiplier5000":
                tagStyle = JsonUtils.getObject(styles,"multiplier");
                defaultTitle = "5000";
                titleOverload = tagStyle != null ? JsonUtils.asStringOr(tagStyle.get("displayValue"), defaultTitle) : defaultTitle;
                break;
            case "multiplier7500":
                tagStyle = JsonUtils.getObject(styles,"multiplier");
                defaultTitle = "7500";
                titleOverload = tagStyle != null ? JsonUtils.asStringOr(tagStyle.get("displayValue"), defaultTitle) : defaultTitle;
                break;
            case "multiplier10000":
                tagStyle = JsonUtils.getObject(styles,"multiplier");
                defaultTitle = "10000";
                titleOverload = tagStyle != null ? JsonUtils.asStringOr(tagStyle.get("displayValue"), defaultTitle) : defaultTitle;
                break;
            case "multiplier15000":
                tagStyle = JsonUtils.getObject(styles,"multiplier");
                defaultTitle = "15000";
                titleOverload = tagStyle != null ? JsonUtils.asStringOr(tagStyle.get("displayValue"), defaultTitle) : defaultTitle;
                break;
            case "multiplier20000":
                tagStyle = JsonUtils.getObject(styles,"multiplier");
                defaultTitle = "20000";
                titleOverload = tagStyle != null ? JsonUtils.asStringOr(tagStyle.get("displayValue"), defaultTitle) : defaultTitle;
                break;
            case "New":
                tagStyle = JsonUtils.getObject(styles,"new");
                key = "TXTCLI_New";
                break;
            case "Exclusive":
                tagStyle = JsonUtils.getObject(styles,"exclusive");
                key = "TXTMOB_Exclusive";
                break;
            case "Hot":
                tagStyle = JsonUtils.getObject(styles,"hot");
                key = "TXTACL_Hot";
                break;
            case "High Roller":
                tagStyle = JsonUtils.getObject(styles,"highroller");
                key = "TXTCLI_High_Roller";
                break;
            // An unknown tag gets neither title nor key, and tagStyle stays null, so its view is
            // hidden below.
            default:
                titleOverload = null;
                key = null;
        }

        // A configured or numeric title wins, so only the named tags look up a translation.
        if (titleOverload == null && key != null) {
            title = TextResources.translate(key);
        } else {
            title = titleOverload;
        }

        String realTitle = title;

        // A tag is shown only when its style object exists and a title resolved; INVISIBLE rather
        // than GONE keeps the slot's space in the layout.
        if (tagStyle != null && realTitle != null) {
            view.setVisibility(View.VISIBLE);
            // fontSize defaults to 10 and is truncated to an int, so 12.7 becomes 12; the font
            // name defaults to casino.
            int size = (int) JsonUtils.toFloat(tagStyle.get("fontSize"), 10.0f);
            StyleBinder hintColor = StyleBinder.INSTANCE;
            Typeface load = hintColor.loadTypeface(JsonUtils.asStringOr(tagStyle.get("font"), "casino"), view.getContext());
            boolean allCaps = MfLobbyService.getInstance().isCasinoTagsAllCaps();
            BadgeDrawable badge = new BadgeDrawable(view.getContext(), realTitle, allCaps, size, load, true);
            JsonElement background = JsonUtils.getElement(tagStyle, "bgnd");
            JsonElement textColor = JsonUtils.getElement(tagStyle, "color");
            JsonElement stroke = JsonUtils.getElement(tagStyle, "stroke");

            // Colors are applied only when both bgnd and color are configured, and stroke is read
            // only then, so a stroke alone leaves the badge colors unset here.
            if (background != null && textColor != null) {
                badge.setBackgroundColor(hintColor.parseColorElement(background));
                badge.setTextColor(hintColor.parseColorElement(textColor));

                if (stroke != null) {
                    badge.setStrokeColor(hintColor.parseColorElement(stroke));
                }
            }

            // Wrapping the badge in a spannable lets the TextView show it as its text; setText
            // replaces whatever the view showed before.
            BadgeSpannableBuilder builder = new BadgeSpannableBuilder(view.getContext());
            builder.appendDrawable(badge);
            view.setText(builder);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Tag order is fixed: Exclusive, New, the multiplier, Hot, High Roller. Only the nine listed
     * multiplier values add a tag; any other value, such as 0 or 200, adds none.
     */
    public static final void showTags(@NotNull TextView[] views, boolean isNew, boolean isExclusive, boolean isHot, boolean isHighRoller, int multiplier){
        ArrayList tags = new ArrayList();
        if (isExclusive) {
            tags.add("Exclusive");
        }

        if (isNew) {
            tags.add("New");
        }

        switch (multiplier) {
            case 100:
                tags.add("multiplier100");
                break;
            case 300:
                tags.add("multiplier300");
                break;
            case 500:

                tags.add("multiplier500");
                break;
            case 2500:

                tags.add("multiplier2500");
                break;
            case 5000:

                tags.add("multiplier5000");
                break;
            case 7500:

                tags.add("multiplier7500");
                break;
            case 10000:

                tags.add("multiplier10000");
                break;
            case 15000:

                tags.add("multiplier15000");
                break;
            case 20000:
                tags.add("multiplier20000");
                break;
        }

        if (isHot) {
            tags.add("Hot");
        }

        if (isHighRoller) {
            tags.add("High Roller");
        }

        // Slot i shows tag i only if i is below both the tag count and the lobby limit; every
        // other view is hidden. Example: isNew, isHot and multiplier 500, with limit 2 and three
        // views, put New and multiplier500 in the first two views and hide the third.
        int tagsLimit = MfLobbyService.getInstance().getCasinoTagsLimit();
        int localViewIndex = 0;
        int localViewSize = views.length;
        while (localViewIndex < localViewSize) {
            int i = localViewIndex++;
            String text;
            if (i < tags.size() && i < tagsLimit) {
                text = (String) tags.get(i);
            } else {
                text = null;
            }
            if (text != null) {
                CasinoTagRenderer.INSTANCE.applyTagStyle(text, views[i]);
            } else {
                views[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Wraps the one view in an array, so only the first tag in showTags order is drawn, and only
     * if the limit allows it.
     */
    public static final void showTag(@NotNull TextView tagsView, boolean isNew, boolean isExclusive, boolean isHot, boolean isHighRoller, int multiplier){
        showTags(new TextView[] { tagsView }, isNew, isExclusive, isHot, isHighRoller, multiplier);
    }

    private CasinoTagRenderer() {
    }

    /**
     * Shared instance through which the static showTags reaches the private applyTagStyle.
     */
    @NotNull
    public static final CasinoTagRenderer INSTANCE = new CasinoTagRenderer();
}
