/*
 * WebChromeClient subclass that overrides nothing, so its default behaviour applies.
 */
package app.listeners

import android.webkit.WebChromeClient

class CmsPageChromeClient : WebChromeClient()
