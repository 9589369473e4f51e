/*
 * Empty class carrying the BindingBuildInfo annotation of the data binding library.
 */
package com.dorritor.ja.catalogue;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
