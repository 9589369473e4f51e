package com.dorritor.ja.catalogue.screen.home

import com.dorritor.ja.catalogue.screen.common.BaseUseCase

internal class HomeUseCaseImpl:BaseUseCase(null, null, null),HomeUseCase {
    companion object
}
