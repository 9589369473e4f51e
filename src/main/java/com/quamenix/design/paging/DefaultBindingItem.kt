/*
 * Generic Groupie bindable item for any binding type, declaring no members.
 */
package com.quamenix.design.paging

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

class DefaultBindingItem<T : ViewDataBinding> : BindableItem<T>()
