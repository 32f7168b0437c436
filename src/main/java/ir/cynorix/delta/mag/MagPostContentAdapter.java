package ir.cynorix.delta.mag;

import java.util.ArrayList;

import ir.cynorix.delta.baseView.TextRowAdapter;
import ir.cynorix.delta.service.ResponseModel.mag.MagPost;
import ir.cynorix.delta.service.ResponseModel.mag.MagPostRow;

/**
 * The rows of one magazine post (MagPostContentResponse.createMagPostRows): text rows with their
 * formatting; image, gallery and table rows as their text or source. Its listener is the one of
 * the post lists (PostAdapter) plus moving on to the next post. Written from its callers.
 */
public class MagPostContentAdapter extends TextRowAdapter<MagPostRow> {

    public interface onItemClickListener extends PostAdapter.onItemClick {
        void onItemNext(int position, ArrayList<MagPost> postList);
    }

    public MagPostContentAdapter(ArrayList<MagPostRow> rows) {
        super(rows);
    }

    @Override
    protected CharSequence text(MagPostRow row, int position) {
        if (MagPostRow.IMAGE.equals(row.getType())) {
            return row.getSrc();
        } else if (MagPostRow.GALLERY.equals(row.getType())) {
            return android.text.TextUtils.join("\n", row.getImages());
        } else if (MagPostRow.HR.equals(row.getType())) {
            return "";
        }
        return row.getSpanned();
    }
}
