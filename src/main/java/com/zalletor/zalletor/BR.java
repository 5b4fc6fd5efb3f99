/*
 * Holds a flat table of named int constants used as unique identifiers; each name maps to one
 * value, starting with _all at 0 and counting up by one to wellcomepack at 204, 205 constants in
 * all. After _all, the names run in character-code order, so uppercase names come before lowercase
 * ones, and a capital letter inside a name sorts before any lowercase letter at the same position.
 * The class has no state or methods, and being static final, its fields can only be read.
 */
package com.zalletor.zalletor;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant that Java
 * copies into every class that uses it; changing a value here has no effect on already compiled
 * callers until they are recompiled.
 */
public class BR {
  /**
   * _all holds 0 and sits first, outside the name order the rest follow; no other constant shares
   * 0, so 0 can be told apart from every named entry.
   */
  public static final int _all = 0;

  /**
   * AddSets and RmSets take 1 and 2 ahead of all lowercase names because uppercase letters have
   * lower character codes; they are distinct from addOnClick or rmT1ClickListener since Java names
   * are case-sensitive.
   */
  public static final int AddSets = 1;

  public static final int RmSets = 2;

  public static final int acceptButtonListener = 3;

  public static final int adapter = 4;

  public static final int addOnClick = 5;

  public static final int addT1ClickListener = 6;

  public static final int addT2ClickListener = 7;

  /**
   * address is 8 and follows addT2ClickListener because T sorts before r at the fourth character;
   * inserting a new name in the middle of this order would push every later value up by one.
   */
  public static final int address = 8;

  public static final int availabilityCourts = 9;

  public static final int backClick = 10;

  public static final int backListener = 11;

  public static final int background = 12;

  public static final int bookClick = 13;

  public static final int brand = 14;

  public static final int brandAdapter = 15;

  public static final int cancelBookListener = 16;

  public static final int cancelButtonListener = 17;

  public static final int cancelationClick = 18;

  public static final int cancelationText = 19;

  public static final int category = 20;

  public static final int categoryAdapter = 21;

  public static final int categoryClickListener = 22;

  public static final int changeDurationListener = 23;

  public static final int circuitsClick = 24;

  public static final int city = 25;

  public static final int clickListener = 26;

  public static final int club = 27;

  public static final int clubName = 28;

  public static final int clubResultAdapter = 29;

  public static final int clubsClick = 30;

  public static final int competition = 31;

  public static final int confirmSets = 32;

  public static final int contact = 33;

  public static final int country = 34;

  public static final int countryClickListener = 35;

  public static final int courtOnClick = 36;

  public static final int courtsAdapter = 37;

  public static final int coverOnClick = 38;

  public static final int createMatchClick = 39;

  public static final int createOpenMatchListener = 40;

  public static final int date = 41;

  public static final int dateClick = 42;

  public static final int dateFromClickListener = 43;

  public static final int dateMatch = 44;

  public static final int dateMessage = 45;

  public static final int dateToClickListener = 46;

  public static final int day = 47;

  public static final int dayNumber = 48;

  public static final int dayText = 49;

  /**
   * dayofWeek (50) lands after dayText (49) because uppercase T has a lower code than lowercase o.
   */
  public static final int dayofWeek = 50;

  public static final int daysAdapter = 51;

  public static final int deleteSeleccion = 52;

  public static final int distance = 53;

  public static final int doneListener = 54;

  public static final int duration = 55;

  public static final int emailClick = 56;

  public static final int entries = 57;

  public static final int event = 58;

  public static final int eventEx = 59;

  public static final int favouriteClick = 60;

  public static final int finishListener = 61;

  public static final int goToAddressClick = 62;

  /**
   * goToMatch (63) precedes gotoWebClick (64): the names differ first at T versus t, and uppercase
   * sorts first.
   */
  public static final int goToMatch = 63;

  public static final int gotoWebClick = 64;

  public static final int group = 65;

  public static final int hideEditButtons = 66;

  public static final int history = 67;

  public static final int hour = 68;

  public static final int hourFilter = 69;

  public static final int imgUrl = 70;

  public static final int isCancelable = 71;

  public static final int isDarkMode = 72;

  public static final int isFinished = 73;

  public static final int isOnlyMine = 74;

  public static final int isOpen = 75;

  public static final int isPublicMatch = 76;

  public static final int isSearching = 77;

  /**
   * isSearchingPM (78) follows isSearching (77) because a name sorts after any of its own
   * prefixes.
   */
  public static final int isSearchingPM = 78;

  public static final int isSelected = 79;

  public static final int items = 80;

  public static final int lastMessageTimeAgo = 81;

  public static final int league = 82;

  public static final int leaguesClick = 83;

  public static final int lessOnClick = 84;

  public static final int location = 85;

  public static final int locationClick = 86;

  public static final int matchDate = 87;

  public static final int matchHour = 88;

  public static final int matchTime = 89;

  public static final int message = 90;

  public static final int month = 91;

  public static final int monthText = 92;

  public static final int myClubsClick = 93;

  public static final int myCompetitionsAdapter = 94;

  public static final int myCompetitionsClick = 95;

  public static final int myMatchesClick = 96;

  public static final int name = 97;

  public static final int nameCourt = 98;

  public static final int nameTitle = 99;

  public static final int nearClick = 100;

  public static final int newMatchClick = 101;

  public static final int nextListener = 102;

  public static final int nextMatchClick = 103;

  public static final int noResult = 104;

  public static final int noResultSubtitle = 105;

  public static final int noResultTitle = 106;

  public static final int noTime = 107;

  public static final int numItems = 108;

  public static final int onFilterListener = 109;

  public static final int onMyBooksClick = 110;

  public static final int onNextBookClick = 111;

  public static final int onOldBookClick = 112;

  public static final int onSliderTouchListener = 113;

  public static final int onSportClick = 114;

  public static final int phoneClick = 115;

  public static final int player = 116;

  /**
   * player1WellcomePackAdapter and player2WellcomePackAdapter (117, 118) sit between player and
   * playersAdapter because digits have lower codes than letters.
   */
  public static final int player1WellcomePackAdapter = 117;

  public static final int player2WellcomePackAdapter = 118;

  public static final int playersAdapter = 119;

  public static final int position = 120;

  public static final int postMatchClick = 121;

  public static final int previousListener = 122;

  public static final int price = 123;

  public static final int prices = 124;

  public static final int product = 125;

  public static final int profileClick = 126;

  public static final int province = 127;

  public static final int provinceClickListener = 128;

  public static final int question = 129;

  public static final int questionTestModel = 130;

  public static final int removeLinkMatch = 131;

  public static final int retryClick = 132;

  public static final int rmT1ClickListener = 133;

  public static final int rmT2ClickListener = 134;

  public static final int searchHint = 135;

  /**
   * selLocationClick (136) comes before selectChallengeListener (137) since L sorts before e.
   */
  public static final int selLocationClick = 136;

  public static final int selectChallengeListener = 137;

  public static final int selectCityClickListener = 138;

  public static final int selectClubClickListener = 139;

  public static final int selectDate = 140;

  public static final int selectListener = 141;

  public static final int selectMatchListener = 142;

  public static final int selectOnClick = 143;

  public static final int selectRow = 144;

  /**
   * selected (145) follows selectRow (144) and the other select-prefixed names with a capital next
   * letter, and precedes the names that extend it, such as selectedCategory at 146.
   */
  public static final int selected = 145;

  public static final int selectedCategory = 146;

  public static final int selectedCountry = 147;

  public static final int selectedProvince = 148;

  public static final int selectedState = 149;

  public static final int selectedTime = 150;

  public static final int set = 151;

  public static final int showClubPanelClick = 152;

  public static final int showDeleteButton = 153;

  public static final int showEditButtons = 154;

  public static final int showLocationPanelClick = 155;

  public static final int showType = 156;

  public static final int siglaChallengedText = 157;

  public static final int siglaCurrentPlayerText = 158;

  public static final int siglaCurrentText = 159;

  public static final int siglaPartnerChallengerText = 160;

  public static final int siglaPartnerText = 161;

  public static final int skipListener = 162;

  public static final int sport = 163;

  public static final int state = 164;

  public static final int stateClickListener = 165;

  public static final int stateText = 166;

  /**
   * status, statusBorder, statusGeneralBackground and statusText take 167 to 170, and stateText
   * (166) comes before them since e sorts before u.
   */
  public static final int status = 167;

  public static final int statusBorder = 168;

  public static final int statusGeneralBackground = 169;

  public static final int statusText = 170;

  public static final int switchOnClick = 171;

  /**
   * The team1 names occupy 172 to 175 and the team2 names 176 to 179, grouped by the digit before
   * the rest of each name is compared.
   */
  public static final int team1FirstPlayerName = 172;

  public static final int team1PartnerName = 173;

  public static final int team1SecondPlayerName = 174;

  public static final int team1UserName = 175;

  public static final int team2FirstPlayerName = 176;

  public static final int team2PartnerName = 177;

  public static final int team2SecondPlayerName = 178;

  public static final int team2UserName = 179;

  public static final int text = 180;

  public static final int textNoTime = 181;

  public static final int textTitle = 182;

  public static final int time = 183;

  public static final int timeClick = 184;

  public static final int timeDuration = 185;

  public static final int timesAdapter = 186;

  public static final int title = 187;

  public static final int todayClick = 188;

  public static final int tomorrowClick = 189;

  public static final int toogleAutoInscription = 190;

  public static final int tour = 191;

  public static final int tournament = 192;

  public static final int tournamentsClick = 193;

  public static final int typeCourt = 194;

  public static final int typeEventText = 195;

  public static final int unreadMessages = 196;

  public static final int urlImage = 197;

  public static final int user = 198;

  public static final int validateResult = 199;

  public static final int validationClick = 200;

  public static final int viewModel = 201;

  /**
   * Code refers to these fields by exact name, so renaming one such as visitiblityDate breaks
   * every reference to it at compile time.
   */
  public static final int visitiblityDate = 202;

  public static final int webClick = 203;

  /**
   * wellcomepack holds 204, the largest value, so the next free value after this table is 205.
   */
  public static final int wellcomepack = 204;
}
