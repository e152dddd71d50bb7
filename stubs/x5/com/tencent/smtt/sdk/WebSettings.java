// Plain stand-in for Tencent X5 (TBS): the settings type that the screens declare a field of.
// The stand-in WebView is Android's, so its getSettings() gives Android's WebSettings itself.
package com.tencent.smtt.sdk;

public class WebSettings {
}
