package com.lorvilia.mobikulmpb2b.helpers

import com.lorvilia.mobikulmp.helpers.MarketplaceApplication

/**
 * Adds no members, so all application-wide setup comes from MarketplaceApplication and MobikulApplication.
 */
class MarketplaceB2BApplication : MarketplaceApplication()
