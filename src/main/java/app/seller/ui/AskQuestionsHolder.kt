/*
 * Wraps an AskQuestionsToAdminActivity so that QuerySubmitObserver can reach its binding and
 * strings.
 */
package app.seller.ui

import com.lorvilia.mobikulmp.activities.AskQuestionsToAdminActivity

class AskQuestionsHolder(val activity: AskQuestionsToAdminActivity) {
}
