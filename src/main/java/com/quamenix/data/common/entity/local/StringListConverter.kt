/*
 * Hands all String list conversion to the generic JSON list converter.
 */
package com.quamenix.data.common.entity.local

import io.objectbox.converter.PropertyConverter

class StringListConverter : PropertyConverter<List<String>, String> by listConverter<String>()
