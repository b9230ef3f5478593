/*
 * Lists the poker home clubs the user belongs to, showing each club's icon, name, member count, id
 * and the user's translated role. Clubs the user can leave get a click handler that, after the
 * responsible gaming account check, opens a confirmation dialog; confirming asks the home games
 * provider to leave that club. The adapter's HomeClubListener is attached to HomeClubManager when
 * a leave is requested, and from then on it redraws the whole list on club updates or changes and
 * shows an OK dialog with the message of any error.
 */
package com.elmedor.casinog.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.elmedor.casinog.databinding.ClubItemBinding;
import com.elmedor.casinog.fragments.MessageBoxAlertFragment;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.core.poker.HomeClubListener;
import com.elmedor.core.poker.HomeClubManager;
import com.elmedor.mf.regulator.ResponsibleGamingIcons;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.components.MessageBoxFragment;
import com.elmedor.mppoker.HomeGamesProvider;
import com.elmedor.mppoker.PKRHgMemberRole;
import com.elmedor.mpsrv.Translation;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class MyClubsAdapter extends RecyclerView.Adapter<MyClubsAdapter.ClubViewHolder> {

    /**
     * Styles each row once, at creation, from the "pkr-myclubs-item-style" style.
     */
    public static final class ClubViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ClubItemBinding binding;

        public ClubViewHolder(@NotNull ClubItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            JsonObject config = JsonUtils.asObject(
                    StyleManager2.getInstance().getStyle("pkr-myclubs-item-style"));
            StyleBinder.styleView(itemView, config);
        }

        @NotNull
        public final ClubItemBinding getBinding() {
            return binding;
        }
    }

    @NotNull
    private final List<HomeGamesProvider.HgClubInfo> clubs;

    public MyClubsAdapter(@NotNull List<? extends HomeGamesProvider.HgClubInfo> clubs) {
        // The caller's list is kept as given, cast and not copied, so notifyDataSetChanged from
        // the listener shows whatever that list holds at the time.
        this.clubs = (List<HomeGamesProvider.HgClubInfo>) clubs;
        this.listener = new HomeClubListener() {
            @Override
            public void onClubsUpdated() {
                notifyDataSetChanged();
            }

            @Override
            public void onError(@NotNull com.elmedor.mppoker.Error error) {
                showError(MyClubsAdapter.this, error.getMessage());
            }

            @Override
            public void onClubChanged(long clubId) {
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onBindViewHolder(@NotNull ClubViewHolder holder, int position) {
        HomeGamesProvider.HgClubInfo data = clubs.get(position);
        ClubItemBinding binder = holder.getBinding();
        // A club image id of 0 means no image, so the group icon is set directly; otherwise the
        // image is loaded from the RAM service URL with the group icon passed along.
        if (data.getClubImageId() != 0) {
            PicassoImageUtils.loadImageWithCallback(
                    binder.clubIcon,
                    MfRAMService.getInstance().getImageUrl(data.getClubImageId()),
                    R.drawable.ic_group
            );
        } else {
            binder.clubIcon.setImageResource(R.drawable.ic_group);
        }
        binder.clubNameValue.setText(data.getClubName());
        binder.clubMembersValue.setText(String.valueOf(data.getNbMembers()));
        // The role text stays empty when the user has no role, when the role is not one of the
        // seven listed, or when reading it throws IllegalArgumentException.
        String role = "";
        TextView statusValue = binder.statusValue;
        try {
            PKRHgMemberRole r = data.getRoleForUser();
            if (r != null) {
                switch (r) {
                    case PKReHrMemberRoleFounder:
                        role = TextResources.translate("TXTCLI_Manager");
                        break;
                    case PKReHrMemberRoleAdmin:
                        role = TextResources.translate("TXTCLI_Admin");
                        break;
                    case PKReHrMemberRoleMember:
                        role = TextResources.translate("TXTCLI_Member");
                        break;
                    case PKReHrMemberRoleObserver:
                        role = TextResources.translate("TXTCLI_Observer");
                        break;
                    case PKReHrMemberRoleGuest:
                        role = TextResources.translate("TXTCLI_Guest");
                        break;
                    case PKReHrMemberRoleApplied:
                        role = TextResources.translate("TXTCLI_Applied__forApplication");
                        break;
                    case PKReHrMemberRoleSuspended:
                        role = TextResources.translate("TXTCLI_Suspended");
                        break;
                }
            }
        } catch (IllegalArgumentException e) {
        }
        statusValue.setText(role);
        binder.clubIdValue.setText(String.valueOf(data.getClubId()));
        View mainLayout = binder.mainLayout;
        // Only clubs the user can leave are clickable; clearing the listener otherwise stops a
        // recycled row from keeping a previous club's handler.
        if (data.getCanLeave()) {
            mainLayout.setOnClickListener(view -> onClubClick(binder, this, view));
        } else {
            mainLayout.setOnClickListener(null);
        }

    }

    /**
     * Builds the leave request from the row's displayed texts: the name as shown and the id parsed
     * back from clubIdValue, which onBindViewHolder filled with String.valueOf of the club id.
     * When verifyAccountIfNeeded returns true, nothing else happens.
     */
    private static void onClubClick(ClubItemBinding clubItemBinding, MyClubsAdapter adapter,
                                    View view) {
        if (!ResponsibleGamingIcons.verifyAccountIfNeeded()) {
            adapter.confirmLeave(clubItemBinding.clubNameValue.getText().toString(),
            Long.parseLong(clubItemBinding.clubIdValue.getText().toString()));
        }
    }

    @Override
    @NotNull
    public ClubViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ClubItemBinding binding =
            ClubItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ClubViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return clubs.size();
    }

    /**
     * Created in the constructor; handed to HomeClubManager only from leaveClub.
     */
    @NotNull
    private final HomeClubListener listener;

    /**
     * A single OK button with no action, shown as a regular fading dialog with the given message
     * and no title.
     */
    private final void showErrorDialog(String message) {
        MessageBoxFragment.AlertScreenButton button = new MessageBoxFragment.AlertScreenButton(Translation.translate("TXTCLI_OK"), "ok",
                null);
        List<MessageBoxFragment.AlertScreenButton> generateButtons = new ArrayList<>();
        generateButtons.add(button);
        NavigatorFacade.presentRegularDialog(new MessageBoxAlertFragment().showAlertWithButtons(null, message, true, generateButtons, Boolean.FALSE), null, Navigator.AnimationType.FADE_IN_OUT, null);
    }

    /**
     * A two-button confirmation titled with the club name: Remove runs leaveClub for the id, and
     * the other button has no action.
     */
    private final void confirmLeave(String name, long id) {
        MessageBoxFragment.AlertScreenButton button = new MessageBoxFragment.AlertScreenButton(Translation.translate("TXTCLI_Remove"),
                "remove", () -> leaveClub(this, id));
        MessageBoxFragment.AlertScreenButton button3 = new MessageBoxFragment.AlertScreenButton(Translation.translate("TXTCLI_DonXt_remove"),
            "dontRemove", null);
        List<MessageBoxFragment.AlertScreenButton> generateButtons = new ArrayList<>();
        generateButtons.add(button);
        generateButtons.add(button3);
        NavigatorFacade.presentRegularDialog(new MessageBoxAlertFragment().showAlertWithButtons(
                        name,
                        TextResources.translate("TXTCLI_Are_you_sure_you_want_to_be_pe_ELL"),
                        true,
                        generateButtons,
                        Boolean.FALSE
                ), null, Navigator.AnimationType.FADE_IN_OUT, null);
    }

    private static void leaveClub(MyClubsAdapter adapter, long clubId) {
        // Attaching the listener returns the provider to act on; when that is null the leave is
        // not sent, though attachListener has already been called with the listener.
        HomeGamesProvider hg = HomeClubManager.instance.attachListener(adapter.listener);
        if (hg != null) {
            hg.leaveHomeClub(clubId);
        }
    }

    /**
     * Static entry point used by the listener's onError to reach this adapter's dialog.
     */
    public static void showError(MyClubsAdapter adapter, String message) {
        adapter.showErrorDialog(message);
    }
}
