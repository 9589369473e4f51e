package com.dorritor.ja.catalogue.screen.onboarding
