package com.dorritor.ja.catalogue.screen.product
