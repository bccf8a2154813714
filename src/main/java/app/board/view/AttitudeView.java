/*
 * View contract that receives a list of titled records for display.
 */
package app.board.view;

import app.model.TitledRecord;
import app.mvp.ApiResult;

import java.util.List;

public interface AttitudeView extends ApiResult {
    void showAttitudes(List<TitledRecord> titledRecords);
}
