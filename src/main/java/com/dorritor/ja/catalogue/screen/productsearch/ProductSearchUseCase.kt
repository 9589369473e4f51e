/*
 * Search use case contract that adds nothing to UseCase itself.
 */
package com.dorritor.ja.catalogue.screen.productsearch

import com.dorritor.ja.catalogue.screen.common.UseCase

interface ProductSearchUseCase : UseCase
