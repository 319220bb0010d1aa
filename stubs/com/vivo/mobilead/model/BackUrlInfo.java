// Stand-in for the vivo ad SDK (an ad service that is not here): the link back from an ad's landing page.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String buttonName) {
    }
}
