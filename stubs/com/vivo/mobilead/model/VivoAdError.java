// Stand-in for the vivo ad SDK (an ad service that is not here): an ad load error.
package com.vivo.mobilead.model;

import com.vivo.ad.model.AdError;

public class VivoAdError extends AdError {
    public VivoAdError(int code, String message) {
        super(code, message);
    }
}
