/*
 * Declares the view fields and the bound ImageTextUiItem for the cell_image_text layout, and
 * leaves assigning the item to a subclass. Every static inflate and bind factory resolves to the
 * framework's inflateInternal or bind with this layout id. When no binding component is given, the
 * default one is filled in.
 */
package meldazo.ltur.com.ltur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.ui.custom.AsynchronousImageView;
import meldazo.ltur.com.ltur.ui.model.ImageTextUiItem;

public abstract class CellImageTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cellImageText;

  @NonNull
  public final AsynchronousImageView cellImageTextImageView;

  @NonNull
  public final TextView cellImageTextTitle;

  @Bindable
  protected ImageTextUiItem mImageTextUiItem;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. The view references
   * come from the subclass's mapped bindings array, in this parameter order.
   */
  protected CellImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cellImageText, AsynchronousImageView cellImageTextImageView,
      TextView cellImageTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellImageText = cellImageText;
    this.cellImageTextImageView = cellImageTextImageView;
    this.cellImageTextTitle = cellImageTextTitle;
  }

  public abstract void setImageTextUiItem(@Nullable ImageTextUiItem imageTextUiItem);

  @Nullable
  public ImageTextUiItem getImageTextUiItem() {
    return mImageTextUiItem;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
   */
  @NonNull
  public static CellImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CellImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cell_image_text through the data binding framework and
    // returns the binding tied to the new root view.
    return ViewDataBinding.<CellImageTextBinding>inflateInternal(inflater, R.layout.cell_image_text, root, attachToRoot, component);
  }

  @NonNull
  public static CellImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CellImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<CellImageTextBinding>inflateInternal(inflater, R.layout.cell_image_text, null, false, component);
  }

  @NonNull
  public static CellImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static CellImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The cast holds only if the view came from
    // cell_image_text.
    return (CellImageTextBinding)bind(component, view, R.layout.cell_image_text);
  }
}
