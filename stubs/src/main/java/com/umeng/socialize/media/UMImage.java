// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not served), not its code. An image to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resource;

    public UMImage(Context context, int resource) {
        this.resource = resource;
    }
}
