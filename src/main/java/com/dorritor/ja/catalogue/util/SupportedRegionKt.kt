package com.dorritor.ja.catalogue.util
