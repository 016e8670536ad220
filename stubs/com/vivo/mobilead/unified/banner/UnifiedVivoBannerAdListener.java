// Plain stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.StubAd;

public interface UnifiedVivoBannerAdListener extends StubAd.Listener<View> {
}
