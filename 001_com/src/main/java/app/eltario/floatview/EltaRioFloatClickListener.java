/*
 * One click handler class serving several float-view controls, chosen by kind. Kind 0 opens the
 * account-book sheet and kind 1 opens the tag sheet; both hide the keyboard first and do nothing
 * when their text view or userDetails is null. Kind 2 empties the remark. Any other kind posts a
 * feedback record describing the recognised bill source to the API.
 */
package app.eltario.floatview;

import android.view.View;

import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.domain.request.dto.FeedbackInfoDTO;
import com.melnoro.account.net.api.ApiClient;

import app.binding.CallbackDispatcher;
import app.binding2.ItemMapper;
import app.main.callbacks.FileActionConsumer;
import app.core.EdgeToEdgeUtils;
import predicates.AssetsAccountIdMatcher;

import java.util.List;
import java.util.stream.Collectors;

public final class EltaRioFloatClickListener implements View.OnClickListener {

    public final int kind;
    public final EltaRioFloatView view;

    public EltaRioFloatClickListener(EltaRioFloatView eltaRioFloatView, int i) {
        this.kind = i; this.view = eltaRioFloatView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
                EltaRioFloatView bookFloatView = this.view;
                if (bookFloatView.bookText != null) {
                    if (bookFloatView.userDetails != null) {
                        // The owned books are mapped through ItemMapper(6) here, and
                        // AccountBookBottomSheet maps them again through ItemMapper(8).
                        List accountBooks = (List) bookFloatView.userDetails.getOwnAccountBookList()
                                .stream().map(new ItemMapper(6))
                                .collect(Collectors.toList());
                        // The current book is the first owned book that passes
                        // AssetsAccountIdMatcher kind 17 for the bill, or a new AccountBook when
                        // none passes.
                        AccountBook accountBook = bookFloatView.userDetails.getOwnAccountBookList().stream()
                                .filter(new AssetsAccountIdMatcher(bookFloatView.billInfo, 17))
                                .findFirst()
                                .orElse(new AccountBook());
                        AccountBookBottomSheet accountBookBottomSheet = new AccountBookBottomSheet(
                                bookFloatView.context, accountBooks, accountBook,
                                new BillFloatConsumer(bookFloatView, 3),
                                new FileActionConsumer(bookFloatView));
                        // The dialog is shown before the edge-to-edge insets are applied to its
                        // content view.
                        accountBookBottomSheet.dialog.show();
                        EdgeToEdgeUtils.applyEdgeToEdgeInsets(accountBookBottomSheet.contentView);
                    }
                }
                break;
            case 1:
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
                EltaRioFloatView tagFloatView = this.view;
                if (tagFloatView.tagText != null) {
                    if (tagFloatView.userDetails != null) {
                        // The float view's live billTags list is passed in, and BillFloatConsumer
                        // kind 0 receives the result.
                        TagSelectSheet accountDetailsRefreshTask = new TagSelectSheet(tagFloatView.context,
                                tagFloatView.userDetails, tagFloatView.billTags,
                                new BillFloatConsumer(tagFloatView, 0),
                                new FileActionConsumer(tagFloatView));
                        accountDetailsRefreshTask.dialog.show();
                        EdgeToEdgeUtils.applyEdgeToEdgeInsets(accountDetailsRefreshTask.contentView);
                        break;
                    }
                }
                break;
            case 2:
                // Clear: empty the text
                this.view.remarkText.setText("");
                break;
            default:
                FeedbackInfoDTO feedbackInfoDTO = new FeedbackInfoDTO();
                // Report as AUTO_BILL by default, or by the recognized event type when known
                EltaRioFloatView feedbackFloatView = this.view;
                // For example, with sourceTitle "S" and no event type the type is "S:AUTO_BILL".
                // With a known event type it becomes "S:" plus the event name, and the event's
                // regex becomes the title.
                feedbackInfoDTO.setType(feedbackFloatView.sourceTitle + ":AUTO_BILL");
                if (feedbackFloatView.billInfo != null && feedbackFloatView.billInfo.getEltaRioEventType() != null) {
                    feedbackInfoDTO.setTitle(feedbackFloatView.billInfo.getEltaRioEventType().getRegex());
                    feedbackInfoDTO.setType(feedbackFloatView.sourceTitle + ":" + feedbackFloatView.billInfo.getEltaRioEventType().getName());
                }
                // The user id is only set when user details and the user inside them are loaded.
                if (feedbackFloatView.userDetails != null && feedbackFloatView.userDetails.getUser() != null) {
                    feedbackInfoDTO.setUserId(feedbackFloatView.userDetails.getUser().getRemoteUserId());
                }
                // The raw source remark is sent as the feedback content.
                feedbackInfoDTO.setContent(feedbackFloatView.sourceRemark);
                // The request is asynchronous; its response is handled by CallbackDispatcher kind
                // 21, which holds this listener.
                ApiClient.getApi().addFeedbackInfo(feedbackInfoDTO).enqueue(new CallbackDispatcher(this, 21));
                break;
        }
    }
}
