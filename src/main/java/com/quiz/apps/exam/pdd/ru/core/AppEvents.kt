/*
 * Event name constants for the offer screens, grouped by offer, with view, purchase start and
 * purchase end names where a group has them.
 */
package com.quiz.apps.exam.pdd.ru.core

class AppEvents {
    companion object {
        const val MAIN_OFFER_PURCHASE_START = "main_offer_purchase_start"
        const val MAIN_OFFER_PURCHASE_END = "main_offer_purchase_end"
        const val MAIN_OFFER_VIEW = "main_offer_view"

        /**
         * This group has no view event.
         */
        const val SETTINGS_OFFER_START = "settings_offer_start"
        const val SETTINGS_OFFER_END = "settings_offer_end"

        const val DISCOUNT_OFFER_PURCHASE_START = "discount_offer_purchase_start"
        const val DISCOUNT_OFFER_PURCHASE_END = "discount_offer_purchase_end"
        const val DISCOUNT_OFFER_VIEW = "discount_offer_view"

        /**
         * Only the start value here begins with timer_; the end and view values begin with time_,
         * so code that matches names by prefix has to accept both.
         */
        const val TIMER_OFFER_PURCHASE_START = "timer_offer_purchase_start"
        const val TIMER_OFFER_PURCHASE_END = "time_offer_purchase_end"
        const val TIMER_OFFER_VIEW = "time_offer_view"

        const val MENU_PAYWALL_OFFER_PURCHASE_START = "menu_paywall_offer_purchase_start"
        const val MENU_PAYWALL_OFFER_PURCHASE_END = "menu_paywall_offer_purchase_end"
        const val MENU_PAYWALL_OFFER_VIEW = "menu_paywall_offer_view"

        /**
         * The values omit the word purchase that the constant names contain.
         */
        const val MENU_OFFER_PURCHASE_START = "menu_offer_start"
        const val MENU_OFFER_PURCHASE_END = "menu_offer_end"
    }
}
