package com.dorritor.ja.catalogue.ext
