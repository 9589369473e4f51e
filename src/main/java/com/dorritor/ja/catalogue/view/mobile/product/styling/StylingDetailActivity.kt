/*
 * An activity that hands out its Dagger-injected dispatching injector to the components inside it,
 * and carries a BOOK book type and a fixed title as plain JVM fields.
 */
package com.dorritor.ja.catalogue.view.mobile.product.styling

import androidx.appcompat.app.AppCompatActivity

import books.BookType

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

class StylingDetailActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    @JvmField
    val bookType: BookType = BookType.BOOK

    @JvmField
    val title: String = ""
}
