// Stand-in for the vivo ad SDK: the app's way back from a landing page, which nothing opens here.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
