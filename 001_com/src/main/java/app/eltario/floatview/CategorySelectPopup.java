/*
 * A popup anchored to a text view that lists every CategoryTypeTab value, with the owner's current
 * type preselected; taps go to CategoryItemClickListener. The constructor inflates the layout and
 * makes sure its background is a PopupBackgroundDrawable kept as arrowBackground. It then fills
 * the adapter, applies the night theme, and sets the BasePopupWindow position flags and offsets
 * along with the PopupWindow focus, outside-touch, clipping and size options.
 */
package app.eltario.floatview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.R;
import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.auto.floats.adapter.CategoryAdapter;
import com.melnoro.account.data.entity.vo.CategoryTypeVo;
import com.melnoro.account.enums.CategoryTypeTab;
import com.melnoro.account.auto.service.EntityMatchPredicate;

import app.binding2.FieldExtractor;
import app.popup.BasePopupWindow;
import app.popup.PopupBackgroundDrawable;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class CategorySelectPopup extends BasePopupWindow {
    /**
     * The float view this popup edits; CategoryItemClickListener reads it through this field.
     */
    public final EltaRioFloatView owner;

    public CategorySelectPopup(EltaRioFloatView owner, View textView) {
        super(textView.getContext());
        this.owner = owner;

        View view = LayoutInflater.from(textView.getContext())
                .inflate(R.layout.layout_category_select_list_tip, null);
        dismissEnabled = true;
        anchorView = textView;
        Drawable drawable = view.getBackground();
        // An existing PopupBackgroundDrawable in the layout is reused. Otherwise a new one is
        // initialised with the view's context and installed as the background.
        if (drawable instanceof PopupBackgroundDrawable) {
            arrowBackground = (PopupBackgroundDrawable) drawable;
        } else {
            PopupBackgroundDrawable newDrawable = new PopupBackgroundDrawable();
            newDrawable.initPaint(view.getContext());
            view.setBackground(newDrawable);
            arrowBackground = newDrawable;
        }
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setContentView(view);

        RecyclerView recyclerView = view.findViewById(R.id.rv_category);
        List tabs = (List) Arrays.stream(CategoryTypeTab.values())
                .map(new FieldExtractor(9))
                .collect(Collectors.toList());
        CategoryAdapter categoryAdapter = new CategoryAdapter(R.layout.item_category_float_list, tabs);
        recyclerView.setAdapter(categoryAdapter);
        // The preselected item is the first one accepted by EntityMatchPredicate kind 12. When
        // none is accepted, an empty CategoryTypeVo with a null tab skips the selection below.
        CategoryTypeVo saved = categoryAdapter.getData().stream()
                .filter(new EntityMatchPredicate(this, 12))
                .findFirst()
                .orElse(new CategoryTypeVo());
        if (saved.categoryTypeTab != null) {
            categoryAdapter.updateSelection(owner.categoryType, saved);
        }
        categoryAdapter.setOnItemClickListener(new CategoryItemClickListener(this, categoryAdapter));
        EltaRioFloatView.applyNightTheme(view);

        // Flags and offsets are set again after the content view, and dismissEnabled is set a second
        // time.
        positionFlags = 1 | 128;
        // Zero offsets place the popup exactly where the position flags put it relative to the
        // anchor.
        offsetX = 0;
        offsetY = 0;
        dismissEnabled = true;
        // The popup registers itself as its own dismiss listener.
        setOnDismissListener(this);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background drawable lets outside touches dismiss the popup on older
        // platform versions, while the arrow drawable supplies the visible background.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping disabled the popup may extend past the screen edges instead of being
        // pushed inside them.
        setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
