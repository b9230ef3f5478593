/*
 * Lets the logged-in player browse an avatar gallery sent by the server and apply one to their
 * account. When the view is created it styles the screen, shows the current avatar, registers a
 * gallery listener and an avatar-change listener, and then requests the gallery. A reply whose
 * request id matches builds the categories, moves the approved custom category's avatars into the
 * first category, and shows them as a tabbed pager on tablets or as stacked child panel fragments
 * on phones. The choice is shared with other code through AvatarCategoryHelper's pendingAvatar,
 * selectedAvatar and avatarDirty: a listener callback copies pending into selected on progress and
 * copies selected back into pending on error.
 */
package com.elmedor.casinog.fragments.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfConfigServiceDelegate
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.LoadingOverlay
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.casinog.App
import com.elmedor.casinog.adapters.AvatarPagerAdapter
import com.elmedor.casinog.databinding.AvatarMainBinding
import com.elmedor.casinog.fragments.AvatarPanelFragment
import com.elmedor.casinog.fragments.BaseNavigationFragment
import com.elmedor.casinog.models.Avatar
import com.elmedor.casinog.models.AvatarCategory
import com.elmedor.casinog.utils.AvatarCategoryHelper
import com.elmedor.casinog.utils.CircleImageTransformation
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.MessageBoxHelper
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.AvatarGalleryCategory
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.VectorAvatarGalleryImage
import uspa.elmedor.casino.R
import java.util.UUID

class AvatarSelectionFragment : BaseNavigationFragment() {

    companion object Factory {
        /**
         * Overwritten from the style's "limit" key, with a default of 5, every time a view is
         * created. Only the setter is private, so other code can read it.
         */
        var categoryLimit = 5
            private set

        @JvmStatic
        fun newInstance(): AvatarSelectionFragment {
            return AvatarSelectionFragment()
        }
    }

    private var loadingController: LoadingOverlay? = null
    /**
     * True from the call to setPlayerAvatarImage until onProgress or onStartError arrives. While
     * it is true, checkAvatarChanged ignores new requests.
     */
    private var loading: Boolean = false
    private var galleryListener: MfConfigServiceDelegate? = null
    private var avatarListener: LobbyListener? = null
    /**
     * Gallery replies are accepted only when their request id equals this value, so replies that
     * arrive while it is still null are dropped.
     */
    private var galleryRequestId: Long? = null
    /**
     * Image id to apply. 0 means nothing has been chosen, and onProgress then skips reloading the
     * header image.
     */
    private var imageId: Long = 0
    /**
     * Assigned only when a matching gallery reply arrives. panelCallback and bindHeader read it,
     * so they must not run before that reply.
     */
    private lateinit var categories: ArrayList<AvatarCategory>
    private var avatarPanel: AvatarPanelFragment? = null
    /**
     * Kept as one instance so bindHeader can remove it before adding it again and never register
     * it twice.
     */
    private val backStackListener = BackStackListener(this)

    private var binding: AvatarMainBinding? = null
    private val defaultTitle: String = TextResources.translate("TXTCLI_Select_Avatar")
    private var title: String = defaultTitle

    private val panelCallback = object : AvatarPanelFragment.Listener {
        override fun onAvatarSelected(categoryId: UUID) {
            val relevantCategories = ArrayList<AvatarCategory>()

            categories.forEach {
                if (it.id == categoryId) {
                    relevantCategories.add(it)
                }
            }

            // If the matched category has subcategories, the panel lists them; otherwise the
            // category itself goes in as a one-item list. A category with subcategories Cats and
            // Dogs opens a panel of those two.
            val avatars = if (relevantCategories[0].subcategories.isNotEmpty()) {
                relevantCategories[0].subcategories
            } else {
                relevantCategories
            }
            // Passing a non-null category id puts this panel on the child back stack. The empty
            // map gives it no "see all" visibility entries.
            showAvatarPanel(
                avatars,
                categoryId,
                HashMap()
            )
            // The title is set after the panel is added, and defaultTitle is passed as the
            // fallback name.
            title = AvatarCategoryHelper().findCategoryName(
                categories,
                categoryId,
                defaultTitle
            )
        }

        override fun onSeeAllClicked() {
            // Applies the pending avatar chosen in a panel. If none is pending, nothing happens.
            val selected = AvatarCategoryHelper.pendingAvatar

            if (selected != null) {
                imageId = selected.imageId
                checkAvatarChanged()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AvatarMainBinding.inflate(inflater, container, false)
        this.binding = binding
        val layout: ConstraintLayout = binding.root
        // The overlay is shown right away and stays until the gallery reply or a config error
        // hides it.
        loadingController = LoadingOverlay(trackingName)

        loadingController?.onCreateView(
                layout,
                inflater,
                savedInstanceState)

        loadingController?.setLoadingVisible(true)

        return layout
    }

    override fun getTrackingName() = "sn.avatar-main-screen"
    override fun getTitleText(): String = title
    override fun getLeftButtons(): List<View>? = null

    override fun shouldClose(): Boolean {
        // Clears the changed flag and always allows the screen to close.
        AvatarCategoryHelper.avatarDirty = false
        return true
    }

    override fun createSessionListener(): LobbyListener? {
        return null
    }

    /**
     * Skips the request if the account already has this image. For example, if the user's imageId
     * is 42, choosing 42 does nothing and choosing 57 applies it. With no logged-in user or no
     * image id, the avatar is applied anyway.
     */
    private fun checkAvatarChanged() {
        if (loading) {
            return
        }

        val currentId = MfRAMService.getInstance().loggedInUser?.imageId

        if (currentId != null) {
            if (currentId != imageId) {
                applyPlayerAvatar()
            }
        } else {
            applyPlayerAvatar()
        }
    }

    private fun applyPlayerAvatar() {
        binding?.progressCircle?.visibility = View.VISIBLE
        // The result comes back asynchronously through avatarListener, which clears loading again.
        Authentication.setPlayerAvatarImage(imageId)
        loading = true
    }

    override fun onDestroy() {
        // Unregistering both listeners stops callbacks from reaching a destroyed fragment.
        // Clearing pendingAvatar makes loadCurrentAvatar start from the account's own image the
        // next time the screen opens.
        galleryListener?.unregister()
        galleryListener = null
        avatarListener?.unregister()
        avatarListener = null
        AvatarCategoryHelper.pendingAvatar = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // After this, callbacks that use binding?. skip their view updates.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val style = JsonUtils.asObject(StyleManager2.getInstance().getStyle("avatar_main_screen"))
        StyleBinder.styleView(view, style)
        categoryLimit = JsonUtils.getInt(style, "limit", 5)
        val tabs: TabLayout? = view.findViewById(R.id.tabs)

        if (DisplayUtils.isTablet()) {
            tabs?.visibility = View.VISIBLE
        } else {
            tabs?.visibility = View.GONE
        }

        // Both listeners are set up before the gallery request is sent. The gallery listener is
        // created only when the layout has a tabs view.
        binding?.avatarImage?.let { loadCurrentAvatar(it) }
        if (tabs != null) {
            setupGalleryListener(view, tabs)
        }
        setupAvatarListener()
        galleryRequestId = Configuration.requestAvatarGallery()
    }

    private fun setupGalleryListener(view: View, tabs: TabLayout) {
        galleryListener?.unregister()
        galleryListener = object : MfConfigServiceDelegate() {
            override fun onAvatarGalleryImage(
                requestId: Long,
                avatarGalleryImage: VectorAvatarGalleryImage,
                root: AvatarGalleryCategory
            ) {
                val id = galleryRequestId

                if (id == null) {
                    return
                }

                if (id != requestId) {
                    return
                }

                loadingController?.setLoadingVisible(false)
                // Replaces the whole category list with one built from the reply.
                categories = AvatarCategoryHelper().createCategories(avatarGalleryImage, root)
                mergeFeaturedCategory()
                this@AvatarSelectionFragment.bindHeader(view, tabs)
            }

            override fun onConfigError(e: Error) {
                loadingController?.setLoadingVisible(false)

                // Closes the screen without animation and shows the error only after the dismissal
                // completes.
                NavigatorFacade.dismissFragment(
                    this@AvatarSelectionFragment,
                    Navigator.AnimationType.NONE,
                    object : Navigator.OnCompletedListener {
                        override fun onCompleted(result: Navigator.ActionResult) {
                            MessageBoxHelper.showErrorFull(e.errStr)
                        }
                    })
            }
        }
    }

    private fun setupAvatarListener() {
        avatarListener?.unregister()
        avatarListener =
            object : LobbyListener() {
                // On failure, the pending choice is rolled back to the last applied avatar.
                // Whichever adapter is visible (the pager on tablets, the panel on phones) is then
                // refreshed before the error is shown.
                override fun onStartError(e: Error) {
                    loading = false
                    binding?.progressCircle?.visibility = View.INVISIBLE
                    AvatarCategoryHelper.pendingAvatar = AvatarCategoryHelper.selectedAvatar

                    if (DisplayUtils.isTablet()) {
                        binding?.avatarViewPager?.adapter?.notifyDataSetChanged()
                    } else {
                        avatarPanel?.notifyAdapterChanged()
                    }

                    MessageBoxHelper.showErrorFull(e.errStr)
                }

                // Handled as success: the spinner is hidden and the header is redrawn with the new
                // image when imageId is non-zero. Pending is then promoted to selected, and
                // avatarDirty is set so shouldClose has something to clear.
                override fun onProgress(current: Long, total: Long) {
                    loading = false
                    val binding = this@AvatarSelectionFragment.binding

                    if (binding != null) {
                        binding.progressCircle.visibility = View.INVISIBLE
                        if (imageId != 0L) {
                            val avatarUrl = MfRAMService.getInstance().getImageUrl(imageId)

                            PicassoImageUtils.buildPicassoRequest(avatarUrl).transform(CircleImageTransformation())
                                .into(binding.avatarImage, PicassoImageUtils.createErrorCallback(avatarUrl))
                        }
                    }

                    AvatarCategoryHelper.selectedAvatar = AvatarCategoryHelper.pendingAvatar
                    AvatarCategoryHelper.avatarDirty = true
                }
            }
    }

    // region Avatar panels showing and hiding

    private fun showAvatarPanel(
        categories: ArrayList<AvatarCategory>?,
        category: UUID?,
        visibilityMap: HashMap<UUID, Boolean>?
    ): AvatarPanelFragment {
        // The list, the category id as a string (null for the root panel) and the visibility map
        // are passed as fragment arguments.
        val arguments = Bundle().apply {
            putParcelableArrayList("avatars_data", categories)
            putString("category", category?.toString())
            putSerializable("see_all_visibility", visibilityMap)
        }
        val fragment = AvatarPanelFragment.create(arguments)
        fragment.setListener(panelCallback)

        childFragmentManager.beginTransaction().apply {
            add(R.id.avatarPanelFragmentHolder, fragment)

            // Only category panels go on the back stack. The root panel is added without an entry,
            // so back never pops it.
            if (category != null) {
                addToBackStack(null)
            }
            commit()
        }
        return fragment
    }

    // Handle back press for categories panel.
    override fun onBackPressed(): Boolean {

        // While a category panel is stacked, back pops it, restores the default title and
        // dismisses any other fragment in focus, then reports the event as consumed.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            title = defaultTitle
            val fragment = NavigatorFacade.getFragmentInFocus()

            if (fragment != null && fragment !== this) {
                NavigatorFacade.dismiss(fragment)
            }
            return true // event consumed.
        }
        // event not consumed.
        super.onBackPressed()
        return false
    }

    private fun checkBackStackEmpty() {
        // Runs on each back-stack change. Once only the root panel is left, its adapter is
        // refreshed.
        if (childFragmentManager.backStackEntryCount == 0) {
            avatarPanel?.notifyAdapterChanged()
        }
    }

    // endregion

    // region Avatar Main screen views creator

    private fun bindHeader(view: View, tabs: TabLayout) {
        val username = view.findViewById<TextView>(R.id.tvUsername)
        val balance = view.findViewById<TextView>(R.id.tvBalance)

        val mf = MfRAMService.getInstance()
        val userId = mf.loggedInUser?.userId

        // The user id is shown only when logged in with a non-null id. INVISIBLE keeps its layout
        // space.
        if (mf.isLoggedIn && userId != null) {
            username?.visibility = View.VISIBLE
            username?.text = userId
        } else {
            username?.visibility = View.INVISIBLE
        }

        // The balance view is given the flag emoji for the account's country code.
        balance?.text = StringUtils.countryCodeToFlagEmoji(MfRAMService.getInstance().countryCodeOrDefault)

        if (DisplayUtils.isTablet()) {
            binding?.let {
                // The pager gets every category and the same callback the phone panels use, and
                // the tabs follow its pages.
                it.avatarViewPager.adapter = AvatarPagerAdapter(childFragmentManager, categories)
                (it.avatarViewPager.adapter as AvatarPagerAdapter).setListener(panelCallback)
                tabs.setupWithViewPager(it.avatarViewPager)
            }
            tabs.visibility = View.VISIBLE
        } else {
            tabs.visibility = View.GONE
            // The root panel shows at most categoryLimit categories. With 8 categories and a limit
            // of 5, it gets the limited list plus the overflow map built from all 8.
            val mainCategories = AvatarCategoryHelper().limitAvatarCategories(categories, categoryLimit)
            avatarPanel = showAvatarPanel(
                mainCategories,
                null,
                AvatarCategoryHelper().mapCategoryOverflow(categories)
            )
            // Removing before adding keeps a single registration if the gallery reply arrives more
            // than once.
            childFragmentManager.removeOnBackStackChangedListener(backStackListener)
            childFragmentManager.addOnBackStackChangedListener(backStackListener)
        }
    }

    // endregion

    // Moves the avatars of the approved custom category into the first category.
    private fun mergeFeaturedCategory() {
        // For example, with [Custom(a, b), Animals(Cats, Dogs)], Custom is removed and a and b are
        // inserted at the front of Cats. If the custom category is the only one, it stays as it
        // is.
        val featured = categories.firstOrNull { it.isApprovedCustom() }

        if (featured != null) {
            if (categories.size > 1) {
                categories.remove(featured)
                // Read after the removal, so when the featured category was first, this is the
                // category that followed it.
                val category = categories[0]

                if (category.subcategories.size > 0) {
                    category.subcategories[0].avatars.addAll(0, featured.avatars)
                } else {
                    category.avatars.addAll(0, featured.avatars)
                }
            }
        }
    }

    private fun loadCurrentAvatar(target: ImageView) {
        // Order of preference: the pending choice, then the account's current image, then the
        // default icon.
        val pendingAvatar = AvatarCategoryHelper.pendingAvatar

        if (pendingAvatar != null && pendingAvatar.imageId != 0L) {
            val avatarUrl = MfRAMService.getInstance().getImageUrl(pendingAvatar.imageId)
            PicassoImageUtils.buildPicassoRequest(avatarUrl).transform(CircleImageTransformation())
                .into(target, PicassoImageUtils.createErrorCallback(avatarUrl))
        } else {
            val currentId = MfRAMService.getInstance().loggedInUser?.imageId

            if (currentId != null && currentId != 0L) {
                // Seeds both pending and selected from the account's image, so a later rollback in
                // onStartError returns to it.
                AvatarCategoryHelper.pendingAvatar = Avatar("", currentId)
                AvatarCategoryHelper.selectedAvatar = Avatar("", currentId)

                val avatarUrl = MfRAMService.getInstance().getImageUrl(currentId)
                PicassoImageUtils.buildPicassoRequest(avatarUrl).transform(CircleImageTransformation())
                    .into(target, PicassoImageUtils.createErrorCallback(avatarUrl))
            } else {
                target.setImageDrawable(
                    AppCompatResources.getDrawable(App.getAppContext(), R.drawable.profile_default_icon)
                )
            }
        }
    }

    /**
     * Holds the fragment and forwards each back-stack change to checkBackStackEmpty.
     */
    private class BackStackListener(private val fragment: AvatarSelectionFragment) :
        FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            fragment.checkBackStackEmpty()
        }
    }
}
