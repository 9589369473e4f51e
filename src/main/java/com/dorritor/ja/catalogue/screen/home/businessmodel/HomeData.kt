/*
 * Abstract base shared by the home data variants, such as BannerData and HeaderData.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

abstract class HomeData
