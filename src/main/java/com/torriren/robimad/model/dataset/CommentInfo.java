package com.torriren.robimad.model.dataset;

/**
 * An element of the all-comments list. No field of it is read.
 */
public class CommentInfo {
}
