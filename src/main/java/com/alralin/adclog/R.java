package com.alralin.adclog;

public final class R {

	public static final class dimen {
		public static int mohist_utility_large_pad_min_height = 0x7f060182;
		public static int mohist_utility_large_pad_min_width = 0x7f060183;
		private dimen() {}
	}
	
	public static final class string {
		public static int app_name = 0x7f10001c;
		public static int hours_ago = 0x7f100030;
		public static int just_now = 0x7f100036;
		public static int minutes_ago = 0x7f10006f;
		private string() {}
	}

	private R() {}
}
