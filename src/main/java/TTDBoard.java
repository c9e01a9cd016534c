//Holds the menu entry code for each column
class TTDBoard implements TTDGameState
{
	private char menu[][];

	public TTDBoard()
	{
		// Three entries of one cell each. The first index is the menu column, matching labels in
		// TTDPanel.
		menu = new char[3][1];
		menu[0][0] = '1';
		menu[1][0] = '2';
		menu[2][0] = '3';
	}

	/**
	 * Indexes outside 0-2 and 0 throw ArrayIndexOutOfBoundsException.
	 */
	public char get(int column, int cell)
	{
		return menu[column][cell];
	}
}
