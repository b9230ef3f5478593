/*
 * Renders a widget as a title plus a row of labelled image buttons, one per action item in the
 * model. bindWidget rebuilds the row from scratch on each bind. Each button's click runs its
 * item's action through ActionHandler with the host fragment, tagged with the lobby name when the
 * host is a LobbyFragment.
 */
package com.elmedor.casinog.views.viewholders;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.fragments.lobby.LobbyFragment;
import com.elmedor.casinog.models.lobby.WidgetModel;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.core.action.ActionHandler;

import java.util.Iterator;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class WidgetActionsViewHolder extends FragmentHolder {

    private final LinearLayout imagesHolder;
    private final TextView titleView;

    private static final void onActionClicked(WidgetActionsViewHolder holder, WidgetModel.ImageWithAction action, View view) {
        holder.trackWidgetAction(action.getAction());
    }

    private final void trackWidgetAction(JsonObject actionJson) {
        // A missing action still runs, as an empty JSON object.
        if (actionJson == null) {
            actionJson = new JsonObject();
        }

        Fragment fragment = this.getHostFragment();
        LobbyFragment lf = fragment instanceof LobbyFragment ? (LobbyFragment) fragment : null;
        if (lf != null) {
            // The lobby key is written into the model's own action object; addProperty replaces it
            // on later clicks rather than adding a second one.
            actionJson.addProperty("lobby", lf.getLobbyName());
        }

        ActionHandler.getInstance().executeAction(this.getHostFragment(), actionJson);
    }

    public WidgetActionsViewHolder(@NotNull View view, String such, @NotNull Fragment fragment) {
        super(view, such, fragment);
        this.imagesHolder = view.findViewById(R.id.imagesHolder);
        this.titleView = view.findViewById(com.appsflyer.R.id.title);
    }

    @Override
    public void bindWidget(@NotNull WidgetModel model, int position) {
        TextView titleView = this.titleView;
        if (titleView != null) {
            titleView.setText(model.getLbl());
        }

        if (this.imagesHolder != null) {
            // Clearing first stops a recycled holder from stacking buttons left over from its
            // previous widget.
            this.imagesHolder.removeAllViews();
        }

        Iterable actionItems = model.getActionItems();
        if (actionItems != null) {
            Iterator iterator = actionItems.iterator();

            while (iterator.hasNext()) {
                WidgetModel.ImageWithAction action = (WidgetModel.ImageWithAction) iterator.next();
                // Inflated without a parent, so the layout's root params are ignored and the
                // button gets explicit params below.
                TextView actionView = (TextView) LayoutInflater.from(this.itemView.getContext()).inflate(R.layout.layout_labelled_image, (ViewGroup) null, false).findViewById(R.id.call_to_action_item);
                actionView.setText(action.getTitle());
                String img = action.getImg();
                // Without an image, the button keeps the layout's own background.
                if (img != null) {
                    actionView.setBackgroundResource(PicassoImageUtils.resolveDrawableId(img));
                }

                actionView.setOnClickListener(view -> onActionClicked(this, action, view));
                // Width 0 with weight 1 and MATCH_PARENT height splits the row equally. For
                // example, three items each get a third of the width, less the 12-pixel margins on
                // every side.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1.0F);
                params.setMargins(12, 12, 12, 12);
                actionView.setLayoutParams((ViewGroup.LayoutParams) params);
                LinearLayout holder = this.imagesHolder;
                if (holder != null) {
                    holder.addView((View) actionView);
                }
            }
        }

    }
}
