// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not served), not its code. The platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ
}
