/**
 * Lets callers read the character code stored at a column and cell.
 */
interface TTDGameState
{
	public char get(int column, int cell); 
}
