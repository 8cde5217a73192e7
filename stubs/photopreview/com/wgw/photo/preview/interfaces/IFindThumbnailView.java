// Stand-in for PhotoPreview (com.wgw.photo.preview), which is not served here: the thumbnail of
// the image at a position (or null).
package com.wgw.photo.preview.interfaces;

import android.view.View;

public interface IFindThumbnailView {
    View findView(int position);
}
