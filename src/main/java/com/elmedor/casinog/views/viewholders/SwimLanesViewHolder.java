/*
 * Stacks child widgets vertically inside one lobby row, each built and bound through the widget
 * factories. bindWidget clears the earlier children, then creates a holder for each child model,
 * adds its view, and optionally sizes it as a fraction of this row's height before binding it. The
 * created holders are kept so visibility changes can be forwarded to each of them.
 */
package com.elmedor.casinog.views.viewholders;

import kotlin.text.StringsKt;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.elmedor.casinog.models.lobby.WidgetModel;
import com.elmedor.casinog.views.WidgetViewFactory;
import com.elmedor.casinog.views.newlayouts.WidgetViewHolderFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class SwimLanesViewHolder extends FragmentHolder {
    @NotNull
    private final List<CasinoBaseViewHolder> swimLanes;
    @NotNull
    private final LinearLayout swimLanesContainer;

    public SwimLanesViewHolder(@NotNull View view, String styleKey, @NotNull Fragment fragment) {
        super(view, styleKey, fragment);
        this.swimLanes = new ArrayList<>();
        this.swimLanesContainer = view.findViewById(R.id.swimLanesHolderLL);
    }

    @Override
    public void bindWidget(@NotNull WidgetModel widgetModel, int n) {
        this.swimLanesContainer.setOrientation(LinearLayout.VERTICAL);
        // Both the list and the container are cleared, so a rebind never keeps children from an
        // earlier model.
        this.swimLanes.clear();
        this.swimLanesContainer.removeAllViews();
        Iterable widgetList = widgetModel.getWidgets();
        if (widgetList != null) {
            int index = 0;
            for (Object item : widgetList) {
                int nextIndex = index + 1;
                WidgetModel childModel = (WidgetModel) item;
                // Child positions join the decimal digits of the row position and the child index:
                // row 3, child 12 gives 312.
                int position = Integer.parseInt(new StringBuilder().append(n).append(index).toString());
                Fragment fragment = getHostFragment();
                // Without a host fragment a child is skipped, but the index still advances.
                if (fragment != null) {
                    CasinoBaseViewHolder casinoBaseViewHolder = WidgetViewHolderFactory.createViewHolder(childModel, fragment, this.swimLanesContainer);
                    this.swimLanes.add(casinoBaseViewHolder);
                    this.swimLanesContainer.addView(casinoBaseViewHolder.itemView);
                    String fractionalHeight = childModel.getFractionalHeight();
                    if (fractionalHeight != null) {
                        // Height is given as "numerator/denominator" of this holder's height
                        List parts = StringsKt.split(fractionalHeight, new String[]{"/"}, false, 0);
                        int numerator = Integer.parseInt((String) parts.get(0));
                        int denominator = Integer.parseInt((String) parts.get(1));
                        // Row height 900 with "1/3" gives 300. The value must hold two integer
                        // parts split by "/", otherwise parsing or indexing throws. Integer
                        // division truncates, so 1000 with "1/3" gives 333.
                        casinoBaseViewHolder.itemView.getLayoutParams().height = this.itemView.getLayoutParams().height * numerator / denominator;
                    }
                    // Binding happens after the height is set, so the child binds with its final
                    // layout height.
                    WidgetViewFactory.Companion.bindModel(casinoBaseViewHolder, childModel, position);
                }
                index = nextIndex;
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        Iterator<CasinoBaseViewHolder> iterator = this.swimLanes.iterator();
        while (iterator.hasNext()) {
            iterator.next().onVisibilityChanged(visible);
        }
    }
}
