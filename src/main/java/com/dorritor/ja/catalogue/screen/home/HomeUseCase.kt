package com.dorritor.ja.catalogue.screen.home

import com.dorritor.ja.catalogue.screen.common.UseCase

internal interface HomeUseCase : UseCase
