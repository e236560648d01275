package com.data;

/**
 * Reply of unlock_red_share; callers only need it to arrive.
 */
public class DramaRedBean {
}
