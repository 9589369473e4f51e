/*
 * Hosts a web page screen: on creation it inflates the layout through data binding, reads a
 * request URL and an optional title from the launching intent, and adds a WebViewFragment into the
 * layout's container only when a URL is present.
 */
package com.dorritor.ja.catalogue.view.mobile.web

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dorritor.au.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.ActivityWebviewBinding
import do_.a_2
import i.c_2
import javax.inject.Inject
import webview.WebViewFragment

class WebViewActivity : c_2(), a_2 {

    /**
     * Read from the intent on first access. It is null when the extra is absent, and then onCreate
     * adds no fragment and the container stays empty.
     */
    private val requestUrl: String? by lazy { intent.getStringExtra("key_request_url") }

    private val title: String? by lazy { intent.getStringExtra("key_web_view_title") }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun c(): AndroidInjector<Any> = androidInjector

    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)

        requestUrl?.let {
            val fragment = WebViewFragment.newInstance(url = it, title = title, icon = "", confirmText = "", false)
            supportFragmentManager.beginTransaction().add(binding.container.id, fragment).commit()
        }
    }
}
