package ir.cynorix.delta.mag.video;

import java.util.ArrayList;

import ir.cynorix.delta.mag.PostAdapter;
import ir.cynorix.delta.service.ResponseModel.mag.MagPost;

/**
 * The post list of the video page: the magazine's post list (PostAdapter) with its own listener
 * name. Written from its caller.
 */
public class VideoPostAdapter extends PostAdapter {

    public interface onItemClick extends PostAdapter.onItemClick {
    }

    public VideoPostAdapter(ArrayList<MagPost> list, ArrayList<Integer> readPost, onItemClick listener, ArrayList<Integer> receiptList) {
        super(list, readPost, listener, receiptList);
    }
}
