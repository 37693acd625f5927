/*
 * Abstract base holding the zoomable image view and passing the root with zero local fields to
 * BaseBinding.
 */
package app.binding;

import android.view.View;

import com.jsibbold.zoomage.ZoomageView;


public abstract class ImagePreviewBaseBinding extends BaseBinding {
  public final ZoomageView zoomImage;

  public ImagePreviewBaseBinding(Object _bindingComponent, View _root, ZoomageView zoomImage) {
    super(_root, 0, _bindingComponent);
    this.zoomImage = zoomImage;
  }
}
