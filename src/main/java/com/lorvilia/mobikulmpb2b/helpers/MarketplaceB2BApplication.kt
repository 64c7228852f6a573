package com.lorvilia.mobikulmpb2b.helpers

import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * Adds no members, so all application-wide setup comes from MobikulApplication.
 */
class MarketplaceB2BApplication : MobikulApplication()
